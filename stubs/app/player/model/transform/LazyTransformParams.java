// Stand-in for app.player.model.transform.LazyTransformParams (vendor media SDK, absent): params
// computed on first read.
package app.player.model.transform;

import java.util.function.Supplier;

public class LazyTransformParams extends TransformParams {
    private final Supplier<TransformParams> supplier;
    private TransformParams value;

    public LazyTransformParams(Supplier<TransformParams> supplier) {
        this.supplier = supplier;
    }

    private TransformParams value() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }

    @Override
    public float getYaw() {
        return value().getYaw();
    }

    @Override
    public float getPitch() {
        return value().getPitch();
    }

    @Override
    public float getRoll() {
        return value().getRoll();
    }

    @Override
    public float getFov() {
        return value().getFov();
    }

    @Override
    public float getDistance() {
        return value().getDistance();
    }
}
