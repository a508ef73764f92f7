/*
 * Runtime-retained scope annotation: a binding marked with it yields one shared instance per
 * component of this scope.
 */
package com.t2p.developer.snp.v2.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
