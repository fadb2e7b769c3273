/*
 * Stand-in for FaceUnity's beauty renderer data factory: a plain renderer with no effects; binding
 * makes it the current one.
 */
package com.faceunity.nama.data;

public class FaceUnityDataFactory {

    private static FaceUnityDataFactory current;
    private final int index;

    public FaceUnityDataFactory(int index) {
        this.index = index;
    }

    public void bindCurrentRenderer() {
        current = this;
    }
}
