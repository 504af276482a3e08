/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a sequence block: runs its children one after another.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.CubeBlock;

public class BPELSequenceBlock extends CubeBlock {
}
