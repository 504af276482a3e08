/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a switch block: its condition node picks one branch.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.CubeBlock;

public class BPELSwitchBlock extends CubeBlock {
}
