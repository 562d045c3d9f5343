package app.download2;

import Eh.Eh_2;

import Tl.aCp_2;

import android.database.Cursor;

import app.device.JsonUtils;
import app.strings.StringDecoder;

import bfl.lK;
import bfl.pX_2;

import com.jalsazo.lib.downloader.db.MapDataConverterStringToMapClosure;

import java.util.Map;

/**
 * Reads, writes and deletes metadata rows keyed by task key.
 */
public final class MetadataDaoImpl implements DownloadRequestDao {

    public final bfl.nz_2 database;

    public final WebResourceLoader converter;

    public final bfl.cn_2 __insertionAdapterOfDbMetadataInfo;
    public final MetadataDeleteQuery __deleteAdapterOfDbMetadataInfo;

    public MetadataDaoImpl(bfl.nz_2 database) {
        this.converter = new WebResourceLoader();
        this.database = database;
        this.__insertionAdapterOfDbMetadataInfo = new bfl.cn_2(database, 1) {
            @Override
            public final String T() {
                // split is 124 - 2 = 122, moving the last 2 characters to the front.
                int split = 124 - 2 % 124;
                String head = "SERT OR REPLACE INTO `DbMetadataInfo` (`task_key`,`redirect_url`,`content_length`,`content_type`,`ext`) VALUES (?,?,?,?,?)IN".substring(0, split);
                String tail = "SERT OR REPLACE INTO `DbMetadataInfo` (`task_key`,`redirect_url`,`content_length`,`content_type`,`ext`) VALUES (?,?,?,?,?)IN".substring(split, 124);
                return tail.concat(head);
            }

            @Override
            public final void d1(bhJ.cc dictionary, Object taskInfo) {
                DownloadRequest request = (DownloadRequest) taskInfo;
                // Null text fields are bound as SQL NULL; the size is always bound as a number.
                if (request.taskKey == null) {
                    dictionary .By(1);
                } else {
                    dictionary .sl(1, request.taskKey);
                }
                if (request.fileName == null) {
                    dictionary .By(2);
                } else {
                    dictionary .sl(2, request.fileName);
                }
                dictionary .r0(3, request.size);
                if (request.mimeType == null) {
                    dictionary .By(4);
                } else {
                    dictionary .sl(4, request.mimeType);
                }
                Map<String, String> headers = request.headers;
                // Headers are always stored as JSON, so this column is never bound as SQL NULL.
                dictionary .sl(5, JsonUtils.gson.toJson(headers));
            }
        };
        new MetadataDeleteAdapter(database, 0);
        this.__deleteAdapterOfDbMetadataInfo = new MetadataDeleteQuery(database) ;
    }

    @Override
    public final DownloadRequest findRequest(String taskKey) {
        StringDecoder.decode("LECT * FROM DbMetadataInfo WHERE task_key = ?SE");
        // The query takes one parameter, bound next.
        lK query = lK.d1(1, StringDecoder.decode("LECT * FROM DbMetadataInfo WHERE task_key = ?SE"));
        if (taskKey == null) {
            query.By(1);
        } else {
            query.sl(1, taskKey);
        }
        this.database.T();
        Cursor cursor = Eh_2.qm(this.database, query);
        try {
            // Column indexes are resolved once, before any row is read.
            int keyIndex = aCp_2.bo(cursor, StringDecoder.decode("sk_keyta"));
            int fileNameIndex = aCp_2.bo(cursor, StringDecoder.decode("direct_urlre"));
            int sizeIndex = aCp_2.bo(cursor, StringDecoder.decode("ntent_lengthco"));
            int mimeTypeIndex = aCp_2.bo(cursor, StringDecoder.decode("ntent_typeco"));
            int headersIndex = aCp_2.bo(cursor, StringDecoder.decode("tex"));
            DownloadRequest request = null;
            // Only the first row is used; with no row the result is null.
            if (cursor.moveToFirst()) {
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                long size = cursor.getLong(sizeIndex);
                String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
                // A null stored value is handed to Gson as null.
                String str = cursor.isNull(headersIndex) ? null : cursor.getString(headersIndex);
                Map map = (Map) JsonUtils.gson.fromJson(str, new MapDataConverterStringToMapClosure().getType());
                request = new DownloadRequest(key, fileName, size, mimeType, map);
            }
            return request;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void saveRequest(DownloadRequest metadataInfo) {
        this.database.T();
        // The insert runs inside a transaction and is committed only if eq() returns normally.
        this.database.b2();
        try {
            this.__insertionAdapterOfDbMetadataInfo.eq(metadataInfo);
            this.database.dR();
            return;
        } finally {
            // Ends the transaction in every case; without the commit call above it is not marked
            // successful.
            this.database.dG();
        }
    }

    @Override
    public final void deleteRequest(String taskKey) {
        this.database.T();
        pX_2 query = this.__deleteAdapterOfDbMetadataInfo;
        bhJ.cc statement = query.g();
        // A null key is bound as SQL NULL rather than skipped.
        if (taskKey == null) {
            statement.By(1);
        } else {
            statement.sl(1, taskKey);
        }
        this.database.b2();
        try {
            statement.bw();
            this.database.dR();
            return;
        }
        finally {
            // Ends the transaction and returns the statement for reuse, even on failure.
            this.database.dG();
            query.b2(statement);
        }
    }
}
