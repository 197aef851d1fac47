package app.util;

/** Two values: first (also p, width) and second (also q, height). */
public final class Pair<A, B> {
    public final A first;
    public final B second;
    public final A p;
    public final B q;
    public final A width;
    public final B height;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
        this.p = first;
        this.q = second;
        this.width = first;
        this.height = second;
    }
}
