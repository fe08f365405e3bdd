package app.list.bundle;

/**
 * One call log row as the recent sheet shows it. type is the call log's type
 * (CallLog.Calls.INCOMING_TYPE ...), date in milliseconds and duration in seconds; name is null
 * for a number not saved as a contact.
 */
public final class RecentEntry {
    public final long recentId;
    public final String number;
    public final String name;
    public final int type;
    public final long date;
    public final long duration;

    public RecentEntry(long recentId, String number, String name, int type, long date, long duration) {
        this.recentId = recentId;
        this.number = number;
        this.name = name;
        this.type = type;
        this.date = date;
        this.duration = duration;
    }
}
