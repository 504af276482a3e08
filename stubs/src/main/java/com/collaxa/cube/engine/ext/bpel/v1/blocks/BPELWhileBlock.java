/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a while block: its condition node runs the body while the condition holds.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.CubeBlock;

public class BPELWhileBlock extends CubeBlock {
}
