package com.att.myWireless.activity.more;

import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

import java.io.BufferedInputStream;
import java.io.InputStream;

import org.apache.james.mime4j.descriptor.BodyDescriptor;
import org.apache.james.mime4j.parser.MimeTokenStream;

public class WireframeHelper {	
	private String baseUrl = null;

	public WireframeHelper(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	/**
	 * Retrieve the PDF which is now wrapped in xml that is wrapped in multipart.
	 * Essentially all the payload that we are interested in here will be wrapped in xop enveloped.
	 * 
	 */
	public static void extractPdf(InputStream is) throws Exception {
		MimeTokenStream parser = null;
		InputStream decodedStream = null;
		try {
			// Logs the stream object itself, not its contents, so nothing is consumed before
			// parsing.
			Logger.log("InputStream", is.toString());
			// Multipart start
			parser = new MimeTokenStream();
			parser.parse(new BufferedInputStream(is));
			int state = parser.getState();
			// Walks the outer multipart tokens; only body parts are inspected and all other states
			// are skipped until the end of the stream.
			while (state!=MimeTokenStream.T_END_OF_STREAM) {
				switch (state){
					case MimeTokenStream.T_BODY:
						BodyDescriptor desc = parser.getBodyDescriptor();
						// Check for xop
						if(desc.getMimeType().equals("application/xop+xml")){
							InputStream xop = null;
							// Its in xop so now time to parse that!
							try {
								xop = parser.getDecodedInputStream();
								MimeTokenStream xopParser = new MimeTokenStream();
								xopParser.parse(xop);
								int xopState = xopParser.getState();
								while (xopState!=MimeTokenStream.T_END_OF_STREAM) {
									switch (xopState){
										case MimeTokenStream.T_BODY:
											BodyDescriptor xopDesc = xopParser.getBodyDescriptor();
											// Get the PDF :-D
											if(xopDesc.getMimeType().equals("application/pdf")){
												try{
													decodedStream = xopParser.getDecodedInputStream(); 
													WirelessModel.getWirelessModel().getConfig().getPageCache().saveSharedResource(decodedStream, "Bill2.pdf");
												}catch (Exception e){
													throw e;
												}finally{
				            				        // The decoded PDF stream is closed even if saving
				            				        // fails, and the failure still reaches the caller.
				            				        Util.closeQuietly(decodedStream);
												}
											}
											break;
									}
									xopState = xopParser.next();
								}
							} catch (Exception e) {
								throw e;
							} finally {
			    				// Shut the xop if it isn't already shut
			    				Util.closeQuietly(xop);
							}


						}else if(desc.getMimeType().equals("text/xml")){
							//the part was the start xml part
						}
						break;
				}
				state= parser.next();
			}
		}catch (Exception e){
			throw e;
		}finally{
			// Shut the stream no matter what!
		    Util.closeQuietly(is);
		}



	}	
}
