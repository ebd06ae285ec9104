/*
 * Turns an XML template and a data map into a DocModel tree for PDF output. parse first hands the
 * raw template text and the map to the ModelReplacement, then encodes the result as GBK bytes and
 * builds a JDOM document with external entity and external DTD loading switched off. The root must
 * hold a global element and a body element. global is read first into a GlobalModel holding fonts,
 * header/footer and page settings, because every body model is built around that GlobalModel. Body
 * children are dispatched by tag name in createCellModel, and table cells recurse back into it, so
 * tables can nest to any depth.
 */
package com.velvora.tools.pdf.imp;

import com.velvora.tools.pdf.ModelParser;
import com.velvora.tools.pdf.ModelReplacement;
import com.velvora.tools.pdf.model.BodyModel;
import com.velvora.tools.pdf.model.BrModel;
import com.velvora.tools.pdf.model.ContainerModel;
import com.velvora.tools.pdf.model.DocModel;
import com.velvora.tools.pdf.model.FontModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.HeaderFooterModel;
import com.velvora.tools.pdf.model.ImgModel;
import com.velvora.tools.pdf.model.LineModel;
import com.velvora.tools.pdf.model.NpModel;
import com.velvora.tools.pdf.model.PModel;
import com.velvora.tools.pdf.model.PageModel;
import com.velvora.tools.pdf.model.TableModel;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/***
 * 支持xml格式的模板文件解析
 */
public class XMLModelParser implements ModelParser{

    /**
     * Used by the no-argument constructor; the other constructor swaps in a caller-supplied
     * strategy, and replaceModelWithData always delegates to whichever is held here.
     */
    private ModelReplacement replacement = new DefaultModelReplacement();

    public XMLModelParser(){}
    public XMLModelParser(ModelReplacement replacement){
        this.replacement=replacement;
    }

    @Override
    public DocModel parse(String modelxml, HashMap datamap) throws Exception {
        modelxml=this.replaceModelWithData(modelxml,datamap);
        return parseXML(modelxml);
    }

    protected DocModel parseXML(String modelxml) throws Exception{
        // getBytes replaces characters GBK cannot encode with '?'. Without a BOM or an encoding
        // declaration an XML parser assumes UTF-8, so non-ASCII template text decodes correctly
        // only when the template's own declaration names GBK.
        ByteArrayInputStream bais = new ByteArrayInputStream(modelxml.getBytes("GBK"));
        SAXBuilder builder = new SAXBuilder();
        // 禁止解析外部实体
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Malformed markup makes build throw, and the exception propagates to the caller of parse
        // unchanged.
        Document doc = builder.build(bais);
        Element rootEl = doc.getRootElement();
        DocModel docModel = new DocModel();
        // global
        Element global = rootEl.getChild("global");
        if(global==null) throw new Exception("缺少节点global");
        parseGlobal(global,docModel);
        // body
        Element body = rootEl.getChild("body");
        if(body==null) throw new Exception("缺少节点body");
        parseBody(body,docModel);
        return docModel;
    }
    /**
     * Each direct child of body becomes a top-level cell with colspan 0, meaning no colspan is set
     * on it.
     */
    private void parseBody(Element body,DocModel docModel) throws Exception{
        BodyModel bodyModel = new BodyModel(docModel.getGlobalModel());
        docModel.setBodyModel(bodyModel);
       // 遍历列表
        List<Element> elements = body.getChildren();
        for(Element element:elements){
            createCellModel(docModel.getGlobalModel(),bodyModel,element, 0);
        }
    }

    /**
     * Dispatches on the tag name; a name matching none of the branches adds nothing and raises no
     * error. The colspan argument is 0 at body level, and otherwise the value of the enclosing
     * table cell. Only values above 0 are written, so the model keeps its own default otherwise.
     * Numeric attributes go through Integer.parseInt or Float.parseFloat, so a value like
     * align="1.5" throws NumberFormatException and aborts the whole parse.
     */
    protected void createCellModel(GlobalModel globalModel, ContainerModel containerModel, Element element, int colspan) throws Exception {
        //段落
        if(element.getName().equals("p")){
            PModel pModel=null;
            // An empty fontid falls back to the global default font.
            if(element.getAttributeValue("fontid")!=null&&element.getAttributeValue("fontid").length()>0){
                pModel = new PModel(globalModel, element.getAttributeValue("fontid"));
            }else{
                pModel = new PModel(globalModel);
            }
            // Every optional attribute follows the same guard: it is applied only when present and
            // non-empty, so align="" behaves like a missing align.
            if(element.getAttributeValue("align")!=null&&element.getAttributeValue("align").length()>0)
                pModel.setAlign(Integer.parseInt(element.getAttributeValue("align")));
            if(element.getAttributeValue("fontColor")!=null&&element.getAttributeValue("fontColor").length()>0)
                pModel.setFontColor(element.getAttributeValue("fontColor"));
            if(element.getAttributeValue("fontSize")!=null&&element.getAttributeValue("fontSize").length()>0)
                pModel.setFontSize(Integer.parseInt(element.getAttributeValue("fontSize")));
            if(element.getAttributeValue("idleft")!=null&&element.getAttributeValue("idleft").length()>0)
                pModel.setIdleft(Float.parseFloat(element.getAttributeValue("idleft")));
            if(element.getAttributeValue("idright")!=null&&element.getAttributeValue("idright").length()>0)
                pModel.setIdright(Float.parseFloat(element.getAttributeValue("idright")));
            if(element.getAttributeValue("lineHeight")!=null&&element.getAttributeValue("lineHeight").length()>0)
                pModel.setLineHeight(Float.parseFloat(element.getAttributeValue("lineHeight")));
            if(element.getAttributeValue("firstLineIndent")!=null&&element.getAttributeValue("firstLineIndent").length()>0)
                pModel.setFirstLineIndent(Float.parseFloat(element.getAttributeValue("firstLineIndent")));
            // getTextTrim strips whitespace at both ends and takes only this element's own text,
            // not the text of nested elements; "<p>  Hello  </p>" yields "Hello".
            pModel.setContent(element.getTextTrim());
            if(colspan>0){pModel.setColspan(colspan);}
            containerModel.appendCell(pModel);
        }
        // A np element takes no attributes, and unlike the other cell types its model never
        // receives the colspan.
        if(element.getName().equals("np")){
            NpModel npModel = new NpModel(globalModel);
            containerModel.appendCell(npModel);
        }
        //获取图片
        if(element.getName().equals("img")){
            ImgModel imgModel = new ImgModel(globalModel);
            // src is the only attribute checked explicitly. width and height have no guard either,
            // because Integer.parseInt(null) throws NumberFormatException, so a missing width or
            // height also fails the parse.
            if(element.getAttributeValue("src")==null || element.getAttributeValue("src").trim().length()==0) throw new Exception("img缺少src属性");
            imgModel.setSrc(element.getAttributeValue("src"));
            imgModel.setWidth(Integer.parseInt(element.getAttributeValue("width")));
            imgModel.setHeight(Integer.parseInt(element.getAttributeValue("height")));
            if(element.getAttributeValue("left")!=null&&element.getAttributeValue("left").length()>0)
                imgModel.setLeft(Integer.parseInt(element.getAttributeValue("left")));
            if(element.getAttributeValue("bottom")!=null&&element.getAttributeValue("bottom").length()>0)
                imgModel.setBottom(Integer.parseInt(element.getAttributeValue("bottom")));
            if(element.getAttributeValue("align")!=null&&element.getAttributeValue("align").length()>0)
                imgModel.setAlign(Integer.parseInt(element.getAttributeValue("align")));
            // absolute is true only for a case-insensitive "true", such as "TRUE". A missing or
            // any other value gives false.
            imgModel.setAbsolute("true".equalsIgnoreCase(element.getAttributeValue("absolute")));
            //获取column
            if(colspan>0){imgModel.setColspan(colspan);}
            containerModel.appendCell(imgModel);
        }
        //获取表格
        if(element.getName().equals("table")){
            // colWidths is passed through as raw text, possibly null; how it is read is left to
            // TableModel.
            TableModel tableModel = new TableModel(globalModel,element.getAttributeValue("colWidths"));
            if(element.getAttributeValue("widthPercentage")!=null&&element.getAttributeValue("widthPercentage").length()>0)
                tableModel.setWidthPercentage(Integer.parseInt(element.getAttributeValue("widthPercentage")));
            if(element.getAttributeValue("cellHAlign")!=null&&element.getAttributeValue("cellHAlign").length()>0)
                tableModel.setCellHAlign(Integer.parseInt(element.getAttributeValue("cellHAlign")));
            if(element.getAttributeValue("cellVAlign")!=null&&element.getAttributeValue("cellVAlign").length()>0)
                tableModel.setCellVAlign(Integer.parseInt(element.getAttributeValue("cellVAlign")));
            if(element.getAttributeValue("padding")!=null&&element.getAttributeValue("padding").length()>0)
                tableModel.setPadding(Integer.parseInt(element.getAttributeValue("padding")));
            if(element.getAttributeValue("borderWidth")!=null&&element.getAttributeValue("borderWidth").length()>0)
                tableModel.setBorderWidth(Integer.parseInt(element.getAttributeValue("borderWidth")));
            if(element.getAttributeValue("bgColor")!=null&&element.getAttributeValue("bgColor").length()>0)
                tableModel.setBgColor(element.getAttributeValue("bgColor"));
            //遍历列表内容
            fillTableCell(globalModel,tableModel, element.getChildren("cell"));
            // For a table nested in another table's cell, this is the outer cell's colspan,
            // applied to the inner table as a whole.
            if(colspan>0){tableModel.setColspan(colspan);}
            containerModel.appendCell(tableModel);
        }
        //line
        if(element.getName().equals("line")){
            LineModel lineModel = new LineModel(globalModel);
            // top is parsed as an integer; a missing or empty value leaves LineModel's default.
            if(element.getAttributeValue("top")!=null&&element.getAttributeValue("top").length()>0)
                lineModel.setTop(Integer.parseInt(element.getAttributeValue("top")));
            if(colspan>0){lineModel.setColspan(colspan);}
            containerModel.appendCell(lineModel);
        }
        //断行
        if(element.getName().equals("br")){
            BrModel brModel = new BrModel(globalModel);
            // fontSize is the only attribute a br element reads.
            if(element.getAttributeValue("fontSize")!=null&&element.getAttributeValue("fontSize").length()>0)
                brModel.setFontSize(Integer.parseInt(element.getAttributeValue("fontSize")));
            if(colspan>0){brModel.setColspan(colspan);}
            containerModel.appendCell(brModel);
        }
    }

    /**
     * A cell element produces no model of its own. Its colspan is copied onto every model created
     * from its children, so a cell with colspan="2" holding two p elements appends two PModels to
     * the table, each with colspan 2. A missing or empty colspan, or a value of 0 or below, stays
     * ineffective because createCellModel only applies values above 0.
     */
    private void fillTableCell(GlobalModel globalModel,TableModel tableModel, List<Element> children) throws Exception {
        if(children==null) return ;
        for(Element cell:children){
            int colspan=0;
            // getAttribute gives a null check equivalent to getAttributeValue's, so a missing
            // colspan skips parsing instead of passing null to parseInt.
            if(cell.getAttribute("colspan")!=null&&cell.getAttributeValue("colspan").length()>0){
                colspan=Integer.parseInt(cell.getAttributeValue("colspan"));
            }
            // Children are handed straight back to createCellModel, which is how tables nested
            // inside cells are built.
            List<Element> elements = cell.getChildren();
            for(Element element:elements){
                createCellModel(globalModel,tableModel,element,colspan);
            }
        }
    }

    private void parseGlobal(Element global,DocModel docModel){
        // The GlobalModel is attached to docModel before any child is read, so it exists even when
        // global has no children.
        GlobalModel globalModel = new GlobalModel();
        docModel.setGlobalModel(globalModel);
        List<Element> elements = global.getChildren();
        if(elements==null) return;
        for(Element element:elements){
            //字体
            if(element.getName().equals("font")){
                FontModel fontModel = new FontModel();
                if(element.getAttributeValue("charset")!=null&&element.getAttributeValue("charset").length()>0)
                    fontModel.setCharset(element.getAttributeValue("charset"));
                if(element.getAttributeValue("id")!=null&&element.getAttributeValue("id").length()>0)
                    fontModel.setId(element.getAttributeValue("id"));
                if(element.getAttributeValue("family")!=null&&element.getAttributeValue("family").length()>0)
                    fontModel.setFamily(element.getAttributeValue("family"));
                if(element.getAttributeValue("size")!=null&&element.getAttributeValue("size").length()>0)
                    fontModel.setSize(Integer.parseInt(element.getAttributeValue("size")));
                if(element.getAttributeValue("style")!=null&&element.getAttributeValue("style").length()>0)
                    fontModel.setStyle(Integer.parseInt(element.getAttributeValue("style")));
                // Attributes that are absent or empty leave FontModel's own defaults in place.
                globalModel.getFonts().add(fontModel);
            }
            //页眉页脚
            if(element.getName().equals("headerfooter")){
                HeaderFooterModel headerfooterModel;
                if(element.getAttributeValue("fontid")!=null&&element.getAttributeValue("fontid").length()>0)
                    headerfooterModel = new HeaderFooterModel(globalModel,element.getAttributeValue("fontid"));
                else
                    headerfooterModel=new HeaderFooterModel(globalModel);
                if(element.getAttributeValue("fontSize")!=null&&element.getAttributeValue("fontSize").length()>0)
                    headerfooterModel.setFontSize(Integer.parseInt(element.getAttributeValue("fontSize")));
                if(element.getAttributeValue("fontColor")!=null&&element.getAttributeValue("fontColor").length()>0)
                    headerfooterModel.setFontColor(element.getAttributeValue("fontColor"));
                if(element.getAttributeValue("content1")!=null&&element.getAttributeValue("content1").length()>0)
                    headerfooterModel.setContent1(element.getAttributeValue("content1"));
                if(element.getAttributeValue("content2")!=null&&element.getAttributeValue("content2").length()>0)
                    headerfooterModel.setContent2(element.getAttributeValue("content2"));
                if(element.getAttributeValue("border")!=null&&element.getAttributeValue("border").length()>0)
                    headerfooterModel.setBorder(Integer.parseInt(element.getAttributeValue("border")));
                if(element.getAttributeValue("align")!=null&&element.getAttributeValue("align").length()>0)
                    headerfooterModel.setAlign(Integer.parseInt(element.getAttributeValue("align")));
                globalModel.setHeaderfooter(headerfooterModel);
            }
            //页面属性
            if(element.getName().equals("page")){
                PageModel pageModel = new PageModel();
                if(element.getAttributeValue("marginLeft")!=null&&element.getAttributeValue("marginLeft").length()>0)
                    pageModel.setMarginLeft(Integer.parseInt(element.getAttributeValue("marginLeft")));
                if(element.getAttributeValue("marginRight")!=null&&element.getAttributeValue("marginRight").length()>0)
                    pageModel.setMarginRight(Integer.parseInt(element.getAttributeValue("marginRight")));
                if(element.getAttributeValue("marginTop")!=null&&element.getAttributeValue("marginTop").length()>0)
                    pageModel.setMarginTop(Integer.parseInt(element.getAttributeValue("marginTop")));
                if(element.getAttributeValue("marginBottom")!=null&&element.getAttributeValue("marginBottom").length()>0)
                    pageModel.setMarginBottom(Integer.parseInt(element.getAttributeValue("marginBottom")));
                if(element.getAttributeValue("lineHeight")!=null&&element.getAttributeValue("lineHeight").length()>0)
                    pageModel.setLineHeight(Integer.parseInt(element.getAttributeValue("lineHeight")));
                globalModel.setPage(pageModel);
            }
        }
    }


	/**
	 * Exposed publicly so callers can run the substitution step alone and inspect the XML that
	 * parseXML would receive.
	 */
	public String replaceModelWithData(String modelxml,HashMap datamap) throws Exception {
		return replacement.replace(modelxml, datamap);
	}
}
