package e.e.c.k;

/** Stand-in for Firebase's instance id result, under the name the code calls: a is the token. */
public class w0 implements a {
    public final String a;

    public w0(String token) {
        a = token;
    }
}
