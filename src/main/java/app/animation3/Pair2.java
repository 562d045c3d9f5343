/*
 * Holds two untyped slots whose contents and behaviour depend on a kind code fixed at
 * construction. Kind 2 starts with an eight-float array and a direct float buffer, kind 3 starts
 * with an empty list and a synchronized pool, and every other kind leaves both slots null. Only
 * kind 0 overrides equality, hashing and text, acting as a pair; all other kinds keep Object's
 * identity-based behaviour.
 */
package app.animation3;

import app.thumbnail.CommonUtils;

import androidx.core.util.Pair;

import pay.marker.Marker;

import androidx.core.util.Pools;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class Pair2 implements Marker {
    public Object first, second;
    // Selects what this instance holds and how equals, hashCode and toString behave
    public final int kind;

    public Pair2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                first = new float[6+2];
                // 4 * 8 bytes holds exactly eight floats; put copies the array in and leaves the
                // position at 8, so a reader must rewind or flip the buffer first.
                second = ByteBuffer.allocateDirect(4 * 8).order(ByteOrder.nativeOrder()).asFloatBuffer().put((float[]) first);
                break;
            case 3:
                first = new ArrayList<>();
                // The pool keeps at most four released instances.
                second = new Pools.SynchronizedPool(4);
                break;
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 equals only a Pair whose first and second equal these first and second, where null
                // equals null.
                if (o instanceof Pair) {
                    Pair p = (Pair) o;
                    return (p.first == this.first || (p.first != null && p.first.equals(this.first))) &&
                            (p.second == this.second || (p.second != null && p.second.equals(this.second)));
                }
                return false;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // XOR of both hashes with 0 for a null slot, the formula androidx Pair uses; for
                // example, hashes 5 and 3 give 6.
                int h = 0;
                if (this.first != null) h = this.first.hashCode();
                if (this.second != null) h ^= this.second.hashCode();
                return h;
        }
        return super.hashCode();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // Each literal piece goes through CommonUtils.decodeText before being joined
                // around the two slots.
                return CommonUtils.decodeText("ir{Pa") + this.first + CommonUtils.decodeText(" ") + this.second + CommonUtils.decodeText("}");
        }
        return super.toString();
    }
}
