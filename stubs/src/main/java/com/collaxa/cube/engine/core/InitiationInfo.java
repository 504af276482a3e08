/*
 * Stand-in for the BPEL engine, a host program that no registry serves: an operation on a partner link
 * whose request creates a new instance.
 */
package com.collaxa.cube.engine.core;

import javax.xml.namespace.QName;

public final class InitiationInfo {

    private final String operationName;
    private final String partnerLinkName;
    private final QName partnerLinkType;
    private final QName portType;

    public InitiationInfo(String operationName, String partnerLinkName, QName partnerLinkType, QName portType) {
        this.operationName = operationName;
        this.partnerLinkName = partnerLinkName;
        this.partnerLinkType = partnerLinkType;
        this.portType = portType;
    }

    public boolean initiates(String partnerLink, String operation) {
        return partnerLinkName.equals(partnerLink) && operationName.equals(operation);
    }
}
