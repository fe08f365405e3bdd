/*
 * Four animation styles, each paired with an integer code from 0 to 3.
 */
package app.progress;

public enum AnimationType {
    NORMAL(0),
    BOUNCE(1),
    DECELERATE(2),
    ACCELERATEDECELERATE(3);
    
    public final int value;

    private AnimationType(int i) {
        this.value = i;
    }
}
