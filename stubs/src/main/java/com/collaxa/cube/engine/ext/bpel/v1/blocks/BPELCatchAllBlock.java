/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a catch-all block: the handler that a try block's catch transition enters on any fault.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.CubeBlock;

public class BPELCatchAllBlock extends CubeBlock {
}
