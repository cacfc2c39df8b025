package net.duohuo.magappx.common.view;

/**
 * Something that scrolls content to the top on a tap, through the callback it is given.
 */
public interface ScrollToTopHelper {
    void setScollerToTopCallback(ScollerTopCallback callback);
}
