/*
 * Stand-in for the BPEL engine, a host program that no registry serves: an empty activity.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeNode;

public class BPEL1EmptyNode extends CubeNode {
}
