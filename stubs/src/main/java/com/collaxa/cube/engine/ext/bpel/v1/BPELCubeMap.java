/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the blocks and nodes of one
 * operation's graph, by id.
 */
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.CubeNode;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;

import java.util.HashMap;
import java.util.Map;

public class BPELCubeMap {

    private final Map<String, CubeNode> nodes;
    private BaseCubeProcess cubeProcess;

    public BPELCubeMap(int size) {
        nodes = new HashMap<String, CubeNode>(size);
    }

    public void setCubeProcess(BaseCubeProcess cubeProcess) {
        this.cubeProcess = cubeProcess;
    }

    public void add(CubeNode node) {
        nodes.put(node.getId(), node);
    }

    public CubeNode get(String id) {
        return nodes.get(id);
    }

    public BPELProcessBlock getProcessBlock() {
        for (CubeNode node : nodes.values()) {
            if (node instanceof BPELProcessBlock) {
                return (BPELProcessBlock) node;
            }
        }
        return null;
    }
}
