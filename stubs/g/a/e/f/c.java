package g.a.e.f;

/**
 * Stand-in for ActivityResultContracts.StartActivityForResult under its minified name: the
 * contract whose input is the Intent to start and whose output is a g.a.e.a.
 */
public class c {
}
