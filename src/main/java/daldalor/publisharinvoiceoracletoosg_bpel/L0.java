/*
 * Declares, in one process scope, the named objects the process works with: five partner links,
 * message variables and simple typed variables, plus correlation sets and property aliases, of
 * which there are none. Each declaration follows the same steps: create an engine object, register
 * it in the scope with declareAndSet, then set its name, type and roles or parts. The qualified
 * type names all come from static constants on C0. Initial values come from XML templates parsed
 * through process.getCachedDOMElement, so a variable starts with a ready element tree rather than
 * with nothing.
 */
package daldalor.publisharinvoiceoracletoosg_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.ArrayList;
import java.util.Set;

/**
 * BPEL-level partner links, variables, correlation sets, and property aliases.
 */
final class L0 {

    /**
     * Registers each partner link under the same string it later receives from setName; the two
     * must match, since the scope key and the link's own name are set by separate calls.
     */
    static void initPartnerLinks_2(IScope scope, ICubeContext context)
        throws CubeException {

        CXPartnerLink link;

        // The client link configures getMyRole, the side this process provides, while every other
        // link below configures getPartnerRole, the side it calls out to.
        link = new CXPartnerLink();
        scope.declareAndSet("publisharinvoiceoracletoosg_bpel_client", link); // partnerLink
        link.setName("publisharinvoiceoracletoosg_bpel_client");
        link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_SOA_DEV_PublishARInvoiceOracleToOSG_PublishARInvoiceOra_4);
        link.getMyRole().setName("PublishARInvoiceOracleToOSG_BPELProvider");
        link.getMyRole().setPortType(C0.Q__http_xmlns_oracle_com_SOA_DEV_PublishARInvoiceOracleToOSG_PublishARInvoiceOra_4);

        // The four outbound links share one pattern: a link type and a port type taken from
        // different C0 constants, and a role name that is a plain string kept alongside them.
        link = new CXPartnerLink();
        scope.declareAndSet("SelectOSGINVFeedFromOracle", link); // partnerLink
        link.setName("SelectOSGINVFeedFromOracle");
        link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_S_o);
        link.getPartnerRole().setName("SelectOSGINVFeedFromOracle_role");
        link.getPartnerRole().setPortType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_S_q);

        link = new CXPartnerLink();
        scope.declareAndSet("WriteOSGINVFeedToLocal", link); // partnerLink
        link.setName("WriteOSGINVFeedToLocal");
        link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_file_SOA_DEV_PublishARInvoiceOracleToOSG_t);
        link.getPartnerRole().setName("Write_role");
        link.getPartnerRole().setPortType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_file_SOA_DEV_PublishARInvoiceOracleToOSG_v);

        link = new CXPartnerLink();
        scope.declareAndSet("CommonSFDCErrorLogService", link); // partnerLink
        link.setName("CommonSFDCErrorLogService");
        link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_testingapplication_CommonSFDCErrorLogService_CallCommSF_x);
        link.getPartnerRole().setName("execute_ptt");
        link.getPartnerRole().setPortType(C0.Q__http_xmlns_oracle_com_testingapplication_CommonSFDCErrorLogService_CallCommSF_z);

        link = new CXPartnerLink();
        scope.declareAndSet("UpdateStatustoEBS", link); // partnerLink
        link.setName("UpdateStatustoEBS");
        link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_U_11);
        link.getPartnerRole().setName("UpdateStatustoEBS_role");
        link.getPartnerRole().setPortType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_U_13);


    }

    /**
     * Message variables get a parts list, one CXPart naming an element type, and an initial
     * element stored under the part name. Typed variables get an XML Schema type and a placeholder
     * value element.
     */
    static void initVariables_5(IScope scope, ICubeContext context, BaseCubeProcess process)
        throws CubeException {

        CXMessageVariable variable;
        CXPart part;
        CXTypeVariable type;

        variable = new CXMessageVariable();
        scope.declareAndSet("inputVariable", variable); // variable
        variable.setName("inputVariable");
        variable.setMessageType(C0.Q__http_xmlns_oracle_com_SOA_DEV_PublishARInvoiceOracleToOSG_PublishARInvoiceOra_0);
        // Capacity 1 matches the single part added just below; a message type with more parts
        // would need each one added here.
        variable.setParts(new ArrayList(1));
        part = new CXPart();
        part.setName("payload");
        part.setElement(C0.Q__http_xmlns_oracle_com_SOA_DEV_PublishARInvoiceOracleToOSG_PublishARInvoiceOra_15);
        variable.getParts().add(part);
        // The key given to put is the same string as the part name set above; if one changed
        // without the other, the value would be stored under a name no part declares.
        variable.put("payload", process.getCachedDOMElement("<process xmlns=\"http://xmlns.oracle.com/SOA_DEV/PublishARInvoiceOracleToOSG/PublishARInvoiceOracleToOSG_BPEL\"/>\r\n"));

        // Typed variables start with an empty, namespace-free element named t as their value, so
        // they hold an empty value rather than none until the process assigns one.
        type = new CXTypeVariable();
        scope.declareAndSet("Title", type); // variable
        type.setName("Title");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_string_17);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        // MinRows and MaxRows are typed as XML Schema int through the same C0 constant used for
        // the other integer variables below.
        type = new CXTypeVariable();
        scope.declareAndSet("MinRows", type); // variable
        type.setName("MinRows");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_1b);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        type = new CXTypeVariable();
        scope.declareAndSet("MaxRows", type); // variable
        type.setName("MaxRows");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_1b);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        // The template already contains empty minrow and maxrow child elements, so later
        // assignments can target those nodes instead of creating them.
        variable = new CXMessageVariable();
        scope.declareAndSet("InvOSGINVFeedFromEBS_IV", variable); // variable
        variable.setName("InvOSGINVFeedFromEBS_IV");
        variable.setMessageType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_S_6);
        variable.setParts(new ArrayList(1));
        part = new CXPart();
        part.setName("SelectOSGINVFeedFromOracleInput_msg");
        part.setElement(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SelectOSGINVFeedFromOracle_SelectOSGI_1d);
        variable.getParts().add(part);
        variable.put("SelectOSGINVFeedFromOracleInput_msg", process.getCachedDOMElement("<SelectOSGINVFeedFromOracleInput xmlns=\"http://xmlns.oracle.com/pcbpel/adapter/db/SelectOSGINVFeedFromOracle\">\r\n   <minrow/>\r\n   <maxrow/>\r\n</SelectOSGINVFeedFromOracleInput>\r\n"));

        // Starts as an empty collection element; the rows it holds are supplied later by the
        // process, not by this template.
        variable = new CXMessageVariable();
        scope.declareAndSet("InvOSGINVFeedFromEBS_OV", variable); // variable
        variable.setName("InvOSGINVFeedFromEBS_OV");
        variable.setMessageType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_S_a);
        variable.setParts(new ArrayList(1));
        part = new CXPart();
        part.setName("SelectOSGINVFeedFromOracleOutputCollection");
        part.setElement(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SelectOSGINVFeedFromOracle_SelectOSGI_1h);
        variable.getParts().add(part);
        variable.put("SelectOSGINVFeedFromOracleOutputCollection", process.getCachedDOMElement("<SelectOSGINVFeedFromOracleOutputCollection xmlns=\"http://xmlns.oracle.com/pcbpel/adapter/db/SelectOSGINVFeedFromOracle\"/>\r\n"));

        variable = new CXMessageVariable();
        scope.declareAndSet("InvWriteOSGINVFeedToLocal_IV", variable); // variable
        variable.setName("InvWriteOSGINVFeedToLocal_IV");
        variable.setMessageType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_file_SOA_DEV_PublishARInvoiceOracleToOSG_c);
        variable.setParts(new ArrayList(1));
        part = new CXPart();
        part.setName("body");
        part.setElement(C0.Q__http_www_sunpowercorp_com_WriteOSGINVFeedToLocal_OSGINV_1j);
        variable.getParts().add(part);
        // The body root element is the part's element, OSGINV in C0's S_NS_imp1_1k namespace; the
        // part element and this root must stay in the same namespace, or writes into the variable
        // will not line up with the declared message element.
        variable.put("body", process.getCachedDOMElement("<OSGINV xmlns=\"http://www.vendor.example/WriteOSGINVFeedToLocal\"/>\r\n"));

        type = new CXTypeVariable();
        scope.declareAndSet("FileName", type); // variable
        type.setName("FileName");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_string_17);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        // Typed as XML Schema dateTime, the only variable here with that type.
        type = new CXTypeVariable();
        scope.declareAndSet("DateTime", type); // variable
        type.setName("DateTime");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_dateTime_1n);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        // recRecordCount shares the int type constant with MinRows, MaxRows and BatchSize.
        type = new CXTypeVariable();
        scope.declareAndSet("recRecordCount", type); // variable
        type.setName("recRecordCount");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_1b);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        // firstLoop is typed boolean, whereas allRecordsCompleted below is typed string, so any
        // test on the latter compares text rather than a boolean value.
        type = new CXTypeVariable();
        scope.declareAndSet("firstLoop", type); // variable
        type.setName("firstLoop");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_boolean_1p);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        type = new CXTypeVariable();
        scope.declareAndSet("allRecordsCompleted", type); // variable
        type.setName("allRecordsCompleted");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_string_17);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        // The request template is a full skeleton of empty elements: instance and interface
        // fields, a Fault block with code, description, message and time, and a UniqueIdentNum
        // wrapper. Assignments can therefore write into any of these leaves directly.
        variable = new CXMessageVariable();
        scope.declareAndSet("InvCommonSFDCErrorLogService_IV", variable); // variable
        variable.setName("InvCommonSFDCErrorLogService_IV");
        variable.setMessageType(C0.Q__http_xmlns_oracle_com_testingapplication_CommonSFDCErrorLogService_CallCommSF_k);
        variable.setParts(new ArrayList(1));
        part = new CXPart();
        part.setName("request");
        part.setElement(C0.Q__http_www_sunpowercorp_com_SOAUtilityServices_CommonSFDCErrorLogService_Common_1r);
        variable.getParts().add(part);
        variable.put("request", process.getCachedDOMElement("<CommonSFDCErrorLog xmlns=\"http://www.vendor.example/SOAUtilityServices/CommonSFDCErrorLogService/CommonSFDCErrorLogService_BPEL\">\r\n   <CommonErrorHandlerInputDetails>\r\n      <InstanceNumber/>\r\n      <InterfaceNumber/>\r\n      <InterfaceName/>\r\n      <ProcessName/>\r\n      <Severity/>\r\n      <Fault>\r\n         <FaultCode/>\r\n         <FaultDescription/>\r\n         <FaultMessage/>\r\n         <FaultTime/>\r\n      </Fault>\r\n      <FaultSystemName/>\r\n      <UniqueIdentNum>\r\n         <UniqueIdentifier/>\r\n      </UniqueIdentNum>\r\n      <SendEmail/>\r\n      <status/>\r\n   </CommonErrorHandlerInputDetails>\r\n</CommonSFDCErrorLog>\r\n"));

        // This variable and InvUpdateErrorStatustoEBS_IV below use the same message type, part
        // name, element and template, but they are separate objects, so values assigned to one do
        // not appear in the other.
        variable = new CXMessageVariable();
        scope.declareAndSet("InvUpdateStatustoEBS_IV", variable); // variable
        variable.setName("InvUpdateStatustoEBS_IV");
        variable.setMessageType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_U_g);
        variable.setParts(new ArrayList(1));
        part = new CXPart();
        part.setName("UpdateStatustoEBSInput_msg");
        part.setElement(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_UpdateStatustoEBS_UpdateStatustoEBSIn_1v);
        variable.getParts().add(part);
        variable.put("UpdateStatustoEBSInput_msg", process.getCachedDOMElement("<UpdateStatustoEBSInput xmlns=\"http://xmlns.oracle.com/pcbpel/adapter/db/UpdateStatustoEBS\">\r\n   <SoaStatus/>\r\n   <LastUpdateDate/>\r\n   <LastUpdatedBy/>\r\n   <SoaMessage/>\r\n</UpdateStatustoEBSInput>\r\n"));

        // Same layout as InvUpdateStatustoEBS_IV; it starts with its own empty SoaStatus,
        // LastUpdateDate, LastUpdatedBy and SoaMessage elements.
        variable = new CXMessageVariable();
        scope.declareAndSet("InvUpdateErrorStatustoEBS_IV", variable); // variable
        variable.setName("InvUpdateErrorStatustoEBS_IV");
        variable.setMessageType(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_SOA_DEV_PublishARInvoiceOracleToOSG_U_g);
        variable.setParts(new ArrayList(1));
        part = new CXPart();
        part.setName("UpdateStatustoEBSInput_msg");
        part.setElement(C0.Q__http_xmlns_oracle_com_pcbpel_adapter_db_UpdateStatustoEBS_UpdateStatustoEBSIn_1v);
        variable.getParts().add(part);
        variable.put("UpdateStatustoEBSInput_msg", process.getCachedDOMElement("<UpdateStatustoEBSInput xmlns=\"http://xmlns.oracle.com/pcbpel/adapter/db/UpdateStatustoEBS\">\r\n   <SoaStatus/>\r\n   <LastUpdateDate/>\r\n   <LastUpdatedBy/>\r\n   <SoaMessage/>\r\n</UpdateStatustoEBSInput>\r\n"));

        // ScriptDirLoc is a string variable and BatchSize below is an int; both start with the
        // empty placeholder value like the other typed variables.
        type = new CXTypeVariable();
        scope.declareAndSet("ScriptDirLoc", type); // variable
        type.setName("ScriptDirLoc");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_string_17);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

        type = new CXTypeVariable();
        scope.declareAndSet("BatchSize", type); // variable
        type.setName("BatchSize");
        type.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_1b);
        type.setValue(process.getCachedDOMElement("<t xmlns=\"\"/>"));

    }

    /**
     * Takes the scope and context but registers nothing, so the scope holds no correlation set
     * from this class.
     */
    static void initCorrelationSets_8(IScope scope, ICubeContext context)
        throws CubeException {

        // no correlation sets are declared

    }

    /**
     * Adds nothing to the aliases set passed in, so the set keeps whatever contents the caller
     * gave it.
     */
    static void initPropertyAliases_11(IScope scope, ICubeContext context, Set aliases)
        throws CubeException {

        // no property aliases are declared

    }

}
