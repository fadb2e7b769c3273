/*
 * Stand-in for FaceUnity's beauty renderer data factory, kept under the obfuscated name the app
 * imports (com.faceunity.nama.e.d1): a plain renderer with no effects; binding makes it the current one.
 */
package com.faceunity.nama.e;

public class d1 {

    private static d1 current;
    private final int index;

    public d1(int index) {
        this.index = index;
    }

    public void bindCurrentRenderer() {
        current = this;
    }
}
