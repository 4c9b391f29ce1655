package e.e.b.c.a.n;

/** Stand-in for an AdMob native ad, under the name the code calls. */
public class j_2 {
}
