package b.i.b.c.j;

/** Stand-in for com.google.android.gms.tasks.OnCompleteListener. */
public interface d<T> {
    void a(i_2<T> task);
}
