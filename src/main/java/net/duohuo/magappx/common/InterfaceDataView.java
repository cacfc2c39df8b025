package net.duohuo.magappx.common;

/**
 * Implemented by a screen whose list rows call back into it once a row's action is done.
 */
public interface InterfaceDataView {
    void setCallback();
}
