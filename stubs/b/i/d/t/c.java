package b.i.d.t;

import b.i.b.c.j.SuccessContinuation;
import b.i.b.c.j.i_2;

/** Stand-in for FirebaseRemoteConfig's `unused -> Tasks.forResult(null)` lambda (R8 singleton). */
public class c implements SuccessContinuation<Object, Void> {
    public static final c a = new c();

    @Override
    public i_2<Void> then(Object unused) {
        return b.i.b.c.d.k_2.C(null);
    }
}
