/*
 * Two layout directions, horizontal and vertical, with integer codes 0 and 1.
 */
package app.progress;

public enum Orientation {
    HORIZONTAL(0),
    VERTICAL(1);
    
    public final int value;

    private Orientation(int i) {
        this.value = i;
    }
}
