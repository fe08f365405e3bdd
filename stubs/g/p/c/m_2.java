package g.p.c;

/**
 * Stand-in for androidx.fragment.app.Fragment under its minified name. It extends the real-named
 * stand-in, which carries the members; only the field R lives here, so that it does not obscure
 * the R class in subclasses of the real-named Fragment.
 */
public class m_2 extends androidx.fragment.app.Fragment {
    /** mCalled, set by overrides that do not call super */
    public boolean R;
}
