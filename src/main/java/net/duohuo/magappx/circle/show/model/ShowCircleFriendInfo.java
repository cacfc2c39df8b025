package net.duohuo.magappx.circle.show.model;

/**
 * A friend entry of a show circle's header.
 */
public class ShowCircleFriendInfo {
}
