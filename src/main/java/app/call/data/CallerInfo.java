package app.call.data;

/**
 * Who a call is with: its number and the contact name found for it (null when none).
 */
public final class CallerInfo {
    public final String number;
    public final String name;

    public CallerInfo(String number, String name) {
        this.number = number;
        this.name = name;
    }

    /**
     * The contact name, else the number.
     */
    public String getDisplayName() {
        return name != null ? name : number;
    }
}
