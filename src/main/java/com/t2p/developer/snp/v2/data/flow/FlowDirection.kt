/*
 * Three-state direction for flow movement: forward, backward or idle.
 */
package com.t2p.developer.snp.v2.data.flow

enum class FlowDirection { FORWARD, BACKWARD, IDLE }
