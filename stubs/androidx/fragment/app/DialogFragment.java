package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.DialogFragment (also reached as g.p.c.l_2). */
public class DialogFragment extends g.p.c.l_2 {
}
