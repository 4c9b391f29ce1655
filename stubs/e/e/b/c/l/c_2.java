package e.e.b.c.l;

/** Stand-in for a task's completion listener, under the name the code calls. */
public interface c_2<T> {
    void a(g_2<T> task);
}
