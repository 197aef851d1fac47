/*
 * Stand-in for kotlinx-coroutines' internal ArrayQueue, which the served kotlinx-coroutines 1.10
 * no longer has: a ring buffer whose elements run from head (the first) to tail (the next free
 * slot). The array size stays a power of two, so its users wrap indexes with a mask.
 */
package kotlinx.coroutines.internal;

public class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
