/*
 * Stand-in for the RongCloud IM SDK (not served by the registry): the MessageTag annotation that
 * names a message content type on the wire (value) and says whether it is stored and counted (flag).
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Not stored, not counted. */
    int NONE = 0;
    /** Stored in the local history. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 3;
    /** A status message: delivered only, never stored. */
    int STATUS = 16;

    String value();

    int flag() default ISCOUNTED;
}
