// Stand-in for com.garsario.sdk.core.render.stabilizer.StabilizerLoadListener (vendor media SDK,
// absent).
package com.garsario.sdk.core.render.stabilizer;

public interface StabilizerLoadListener {
    void onStabilizerLoadProgress(long loaded, long total);
}
