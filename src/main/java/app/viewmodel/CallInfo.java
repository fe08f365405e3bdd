package app.viewmodel;

/**
 * One row of a simple icon-and-text list: callState holds the icon's drawable id, phoneNumber the
 * text (LanguageActivity's flag and language name).
 */
public class CallInfo {
    public int callState;
    public String phoneNumber;
}
