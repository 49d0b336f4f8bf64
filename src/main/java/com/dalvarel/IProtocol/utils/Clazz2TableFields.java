/*
 * Builds a RemoteTable from an annotated class by reflection and caches it per class.
 * loadTableFields reads the class-level MyTable for engine, charset and name, then walks the
 * declared fields. Each MyId field becomes a fixed id column, and each MyColumn field becomes a
 * column carrying all of its annotation values. Later calls for the same class return the same
 * cached instance, so anything a caller changes on it through its setters or its field list is
 * seen by every later caller.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.beans.TableFieldStructure;
import com.dalvarel.IProtocol.sql.Clz2Sql.AnnotationParser;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * this class's functionality is about to transform annotation's class into TableFieldStructure
 * 
 */
public class Clazz2TableFields {

    /**
     * Maps each class to the table built from it; this class only adds entries and never removes
     * them.
     */
    private static final Map<Class, RemoteTable> tabls = new HashMap<>();

    /**
     * Returns null for a null class, the cached table if one exists, and otherwise a freshly built
     * table that is also stored in the cache.
     */
    public static RemoteTable loadTableFields(Class clz) {
        if (clz == null) {
            return null;
        }
        if (tabls.containsKey(clz)) {
            RemoteTable ret = tabls.get(clz);
            return ret;
        }
        // An empty tableName falls back to the simple class name, so a class Member declared with
        // tableName "" maps to table "Member".
        MyTable tlb = AnnotationParser.getTlb(clz);
        String MysqlTName_ = tlb.tableName();

        RemoteTable remoteTable = new RemoteTable(tlb.tableEngine(), tlb.tableCharset(), ("".equals(MysqlTName_) ? clz.getSimpleName() : MysqlTName_));
        // getDeclaredFields lists only this class's own fields, not inherited ones, and in no
        // guaranteed order; fields carrying neither annotation are skipped.
        for (final Field field : clz.getDeclaredFields()) {
            field.setAccessible(true);
            if (!field.isAnnotationPresent(MyColumn.class) && !field.isAnnotationPresent(MyId.class)) {
                continue;
            }
            // MyId wins when a field carries both annotations, because the MyColumn branch is then
            // never reached.
            if (field.isAnnotationPresent(MyId.class)) {
                MyId tlbfield = field.getAnnotation(MyId.class);
                String tlbfieldName_ = null;
                if ("".equals(tlbfield.IdColumName()) || tlbfield.IdColumName() == null) {
                    tlbfieldName_ = field.getName();
                } else {
                    tlbfieldName_ = tlbfield.IdColumName();
                }
                tlbfieldName_ = "".equals(tlbfieldName_) || tlbfieldName_ == null ? field.getName() : tlbfieldName_;

                // The id column is always JLong with default "0", whatever the field's Java type
                // is. In the slots the column branch fills with nullable, unique, index and
                // searchable, it passes false, true, true and true.
                TableFieldStructure fds = new TableFieldStructure(tlbfieldName_, "", JDataTypes.JLong, true, false, true, true, true, "0",null, false, "");
                remoteTable.addField(fds);
            } else {
                MyColumn tlbfield = field.getAnnotation(MyColumn.class);
                String tlbfieldName_ = tlbfield.ColumnName();
                tlbfieldName_ = "".equals(tlbfieldName_) || tlbfieldName_ == null ? field.getName() : tlbfieldName_;
                UniversalDBColumType jDataTypes = tlbfield.ColumnType();
                // no explicit column type: derive it from the field's java type
                if (jDataTypes == null || UniversalDBColumType.DBColumNull.equals(jDataTypes)) {
                    jDataTypes = UniversalDBColumType.fromValue(field);
                }

                TableFieldStructure f = null;
                // JDataTypes.fromUniversalDBColumType turns the column type into the enum the
                // structure stores; the fourth argument is false here, where the id branch passes
                // true.
                f = new TableFieldStructure(tlbfieldName_, 
                		tlbfield.ColumnDescription(), 
                		JDataTypes.fromUniversalDBColumType(jDataTypes), 
                		false, 
                		tlbfield.isColumnNullable(), 
                		tlbfield.isColumnUnique(), 
                		tlbfield.isIndex(), 
                		tlbfield.searchable(), 
                		tlbfield.ColumnDefaultValue(), 
                		tlbfield.regexPattern(),
                		tlbfield.needWebEditor(), 
                		tlbfield.ColumnWebLabel()
                );
                // Each setter returns the structure, which lets the date flag and all twenty-five
                // placeholders be copied in one chain.
                f
                .setIsDate_(tlbfield.isDate())
                .setPlaceholder1_(tlbfield.placeholder1())
        		.setPlaceholder2_(tlbfield.placeholder2())
        		.setPlaceholder3_(tlbfield.placeholder3())
        		.setPlaceholder4_(tlbfield.placeholder4())
        		.setPlaceholder5_(tlbfield.placeholder5())
        		.setPlaceholder6_(tlbfield.placeholder6())
        		.setPlaceholder7_(tlbfield.placeholder7())
        		.setPlaceholder8_(tlbfield.placeholder8())
        		.setPlaceholder9_(tlbfield.placeholder9())
        		.setPlaceholder10_(tlbfield.placeholder10())
        		.setPlaceholder11_(tlbfield.placeholder11())
        		.setPlaceholder12_(tlbfield.placeholder12())
        		.setPlaceholder13_(tlbfield.placeholder13())
        		.setPlaceholder14_(tlbfield.placeholder14())
        		.setPlaceholder15_(tlbfield.placeholder15())
        		.setPlaceholder16_(tlbfield.placeholder16())
        		.setPlaceholder17_(tlbfield.placeholder17())
        		.setPlaceholder18_(tlbfield.placeholder18())
        		.setPlaceholder19_(tlbfield.placeholder19())
        		.setPlaceholder20_(tlbfield.placeholder20())
                .setPlaceholder21_(tlbfield.placeholder21())
        		.setPlaceholder22_(tlbfield.placeholder22())
        		.setPlaceholder23_(tlbfield.placeholder23())
        		.setPlaceholder24_(tlbfield.placeholder24())
        		.setPlaceholder25_(tlbfield.placeholder25())
                ;

                remoteTable.addField(f);
            }

        }
        // The table is cached only after every field has been processed, so an exception partway
        // through the scan leaves nothing cached for this class.
        tabls.put(clz, remoteTable);
        return remoteTable;
    }

}
