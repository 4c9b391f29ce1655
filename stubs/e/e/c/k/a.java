package e.e.c.k;

/** Stand-in for Firebase's instance id result, under the name the code calls. */
public interface a {
}
