/*
 * Checked exception type with no fields, messages or extra behavior.
 */
package app.call.notify;

public final class CallAudioException extends Exception {

}
