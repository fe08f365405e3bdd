package g.s;

/** Stand-in for androidx.lifecycle.ViewModelStore under its minified name (the real-named one extends it). */
public class d0 {
}
