/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.t2p.developer.snp.v2.util.widget.dialog

import dagger.Module

@Module
abstract class DialogModule
