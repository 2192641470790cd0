/*
 * Lets a Mapper be passed wherever Kotlin expects a Function1: invoke forwards to apply, so
 * implementers write only apply.
 */
package functions;

import kotlin.jvm.functions.Function1;

/**
 * Maps one value to another: a kotlin-stdlib Function1 whose invoke is apply, the name the copied
 * code calls.
 */
public interface Mapper extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
