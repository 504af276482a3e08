/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the base of a compiled BPEL 1.1
 * process.
 */
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.BaseCubeProcess;

public abstract class BPEL1Process extends BaseCubeProcess {
}
