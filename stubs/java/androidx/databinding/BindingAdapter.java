// Stand-in for the androidx.databinding runtime: marks a binding adapter method (read by the binding compiler only).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();
}
