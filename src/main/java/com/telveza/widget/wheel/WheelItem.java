/*
 * Items for a wheel supply their display text through getName and must be serializable.
 */
package com.telveza.widget.wheel;

import java.io.Serializable;

/**
 * 可以用{@link WheelItem}、{@link com.telveza.widget.wheel.wheelview.StringWheelItem}、{@link com.telveza.widget.wheel.wheelview.ObjectWheelItem}
 */
public interface WheelItem extends Serializable {
    public String getName();
}
