package app.progress;

/** Told the new highlight state after a click on the progress toggled it. */
public interface ProgressClickCallback {
    void onProgressClicked(boolean highlighting);
}
