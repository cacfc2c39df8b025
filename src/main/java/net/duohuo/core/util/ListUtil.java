package net.duohuo.core.util;

import java.util.List;

public class ListUtil {
    /** Appends from to to; a null list on either side adds nothing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addAll(List to, List from) {
        if (to != null && from != null) {
            to.addAll(from);
        }
    }
}
