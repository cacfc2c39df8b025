package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field filled from the screen's intent extras (or a fragment's arguments): read under name
 * (the field name when empty), then under StrUtil.camel2Underline of it; def when absent or empty
 * (also def = ""), nothing when no def is given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
    String name() default "";

    /** The default of def: no default given. */
    String NONE = "\u0000";

    String def() default NONE;
}
