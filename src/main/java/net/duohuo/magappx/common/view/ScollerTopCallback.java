package net.duohuo.magappx.common.view;

/**
 * Scrolls a screen's content back to its top; NavigatorBar calls it when its bar is tapped.
 */
public interface ScollerTopCallback {
    void scollToTop();
}
