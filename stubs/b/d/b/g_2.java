package b.d.b;

/** Stand-in for com.androidnetworking.common.Priority (minified b.d.b.g_2). */
public enum g_2 {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
