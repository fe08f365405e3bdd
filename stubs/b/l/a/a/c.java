package b.l.a.a;

/** Stand-in for com.nabinbhandari.android.permissions.Permissions.Options (minified b.l.a.a.c); no option is used. */
public class c {
}
