/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a try block. It leaves by its
 * last exit token; a fault inside it goes to the target of the catch transition that names the fault,
 * or of the one that names none.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.CubeBlock;

import java.util.HashMap;
import java.util.Map;

public class BPELTryBlock extends CubeBlock {

    private final Map<String, String> catchTargets = new HashMap<String, String>();
    private boolean hasEventHandlers;

    public void setHasEventHandlers(boolean hasEventHandlers) {
        this.hasEventHandlers = hasEventHandlers;
    }

    public void addCatchTransition(String faultName, String faultVariable, String target) {
        catchTargets.put(faultName, target);
    }

    @Override
    public String finish() {
        return exitTokens[exitTokens.length - 1];
    }

    @Override
    public String catchTarget(String faultName) {
        String target = catchTargets.get(faultName);
        return target != null ? target : catchTargets.get(null);
    }
}
