package com.t2p.developer.snp.v2

import androidx.fragment.app.Fragment

/**
 * Base of the v2 screens' fragments.
 */
abstract class BaseFragment : Fragment()
