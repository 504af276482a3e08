/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a terminate activity, which ends the
 * instance.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeNode;

public class BPEL1TerminateNode extends CubeNode {

    @Override
    public String execute(CubeInstance instance) {
        instance.terminate();
        return null;
    }
}
