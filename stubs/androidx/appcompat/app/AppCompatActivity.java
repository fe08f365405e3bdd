package androidx.appcompat.app;

/** Stand-in for androidx.appcompat.app.AppCompatActivity (also reached as g.b.c.h_2). */
public class AppCompatActivity extends g.b.c.h_2 {
}
