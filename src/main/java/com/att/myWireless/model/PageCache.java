/*
 * Caches server-sent page XML and the images those pages use in the app's internal files
 * directory, and falls back to pages bundled in assets when no cached copy exists. The constructor
 * moves every path under getFilesDir and builds the directory tree. setPageInfo then splits a
 * response document into one XML file per page, keeps a per-request, per-language index of page
 * versions in cache.dir, and downloads a page's images only when its version changed. Writes go to
 * a uniquely named file in tmp and are then renamed onto the target. A clear.txt marker lets a
 * failed page load schedule a full wipe, which clearCacheIfEnabled carries out later.
 */
package com.att.myWireless.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.SDomSerializer;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;
import com.att.myWireless.webservice.HttpWebService;
import com.att.myWireless.webservice.WebService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PageCache
{
	/**
	 * Shared by every instance and bumped on each generated temp name, so two names made in the
	 * same millisecond still differ.
	 */
	private static int					tmpIndex	= 0;
	/**
	 * These sdcard defaults are replaced in the constructor; only ASSET_REQUESTS and the image
	 * constants keep their initial values.
	 */
	private String						CACHE_BASE			= "/sdcard/attmywireless/cache";
	private String						CACHE_RESOURCES		= CACHE_BASE + "/resources";
	private String						CACHE_REQUESTS		= CACHE_BASE + "/requests";
	private String						ASSET_REQUESTS		= "cache/requests";
	private String                      TMP_DIR             = CACHE_BASE + "/tmp";
	private String                      WORLD_READ_DIR      = "/sdcard/attmywireless";
	private String                       IMAGE_SIZE          = "&size=146x83";
	private String                      IMAGE_DIRECTORY     = "/ImageServlet?url=";
	private Context						context				= null;
	private String						resourceUrl			= null;
	private WebService					webService			= new HttpWebService();

	/**
	 * Every cache path is rebuilt under the app's private files directory, with WORLD_READ_DIR set
	 * to that directory itself, so the cache tree sits inside it. Throws if the required
	 * directories cannot be created.
	 */
	public PageCache(Context context,String host) throws Exception
	{
	    this.context = context;
	    this.resourceUrl = host;
	    File internalFileLocation = context.getFilesDir();
	    String internalLocation = internalFileLocation.getAbsolutePath();
	    CACHE_BASE = internalLocation+"/cache";
        CACHE_RESOURCES              = internalLocation + "/cache/resources";
        CACHE_REQUESTS               = internalLocation + "/cache/requests";        
        WORLD_READ_DIR              = internalLocation;
        TMP_DIR                         = internalLocation + "/cache/tmp";
	    createCacheRoot();
	}

	public void setWebService(WebService webService)
	{
		this.webService = webService;
	}
	
	/**
	 * mkdirs returns false when the directory already exists, so success is judged by exists()
	 * instead. Making requests also makes CACHE_BASE. The resources directory is not made here;
	 * downloads create their parent directories as needed.
	 */
	private void createCacheRoot() throws Exception
	{
		File requestsDir = new File(CACHE_REQUESTS);
		requestsDir.mkdirs();
		
		if (!requestsDir.exists())
		{
			throw new Exception("unable to create cacheroot");
		}

		File tmpDir = new File(TMP_DIR);
        tmpDir.mkdirs();
        
        if(!tmpDir.exists()){
            throw new Exception("unable to create tmp");
        }
		
		File worldReadDir = new File(WORLD_READ_DIR);
		worldReadDir.mkdirs();
		
		if(!worldReadDir.exists()){
            throw new Exception("unable to create shared");
        }
        
	}

	/**
	 * Creates the language directory and an empty cache.dir when they are missing (createNewFile
	 * does nothing if the file exists). A first call therefore loads an empty Properties object
	 * instead of failing.
	 */
	private Properties getCacheMap(String requestName) throws Exception
	{
		File f = new File(CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage());
		f.mkdirs();

		File cacheDir = new File(CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/cache.dir");
		cacheDir.createNewFile();
		Properties props = new Properties();
		InputStream stream = null;
		try
		{
			stream = new FileInputStream(cacheDir);
			props.load(stream);
		} finally
		{
			Util.closeQuietly(stream);
		}

		return props;
	}

	/**
	 * Each index entry maps a page name to "language___version", so "en___000123" yields language
	 * en and version 000123. Entries with fewer than two tokens are logged and skipped.
	 */
	public List<PageInfo> getPageIndex(String requestName)
	throws Exception
	{
		List<PageInfo> pageInfoList = new ArrayList<PageInfo>();
		Properties pageInfo = getCacheMap(requestName);
		Set<Object> keySet = pageInfo.keySet();
		for (Object object : keySet)
		{
			String page = (String) object;
			String metaData = (String) pageInfo.get(page);

			String[] metaDataTokens = metaData.split("___");
			if (metaDataTokens.length < 2)
			{
				Logger.log("PageCache.getPageIndex", "bad tokens");
				continue;
			}
			String browseLanguage = metaDataTokens[0];
			String pageVersion = metaDataTokens[1];

			PageInfo info = new PageInfo();
			info.setPageName(page);
			info.setBrowseLanguage(browseLanguage);
			info.setPageVersion(pageVersion);
			pageInfoList.add(info);
		}
		return pageInfoList;
	}

	/**
	 * Linear scan by exact page name; returns null when no entry matches.
	 */
	public static PageInfo search(List<PageInfo> srcList,String search)
	{
		for (PageInfo pageInfo : srcList)
		{
			if (pageInfo.getPageName().equals(search))
			{
				return pageInfo;
			}
		}
		return null;
	}

	/**
	 * The data is fully written and closed in tmp before Util.renameTo moves it over the target,
	 * so the target is touched only after the write finishes. closeQuietly in finally covers a
	 * failed write.
	 */
	private void save(byte[] data,File file)
	throws Exception
	{
		File tmp = getTmpfile();
		FileOutputStream fileOutputStream = null;
		try
		{
			fileOutputStream = new FileOutputStream(tmp);
			fileOutputStream.write(data);
			fileOutputStream.close();
			Util.renameTo(tmp, file);
		} finally
		{
			Util.closeQuietly(fileOutputStream);
		}
	}

	/**
	 * Rebuilds cache.dir from the whole list in the same "language___version" form that
	 * getPageIndex parses.
	 */
	private void save(List<PageInfo> smap,File file)
	throws Exception
	{
		Properties props = new Properties();
		for (PageInfo pageInfo : smap)
		{
			props.put(pageInfo.getPageName(), pageInfo.getBrowseLanguage() + "___" + pageInfo.getPageVersion());
		}
		save(props, file);
	}

	/**
	 * Produces names like "<millis>_3.fil" inside CACHE_BASE/tmp, which keeps temp files in the
	 * same storage tree as their rename targets.
	 */
	public File getTmpfile()
	{
		String tmpFileName = Calendar.getInstance().getTimeInMillis() + "_" + (tmpIndex++) + ".fil";

		return new File(TMP_DIR + "/" + tmpFileName);
	}
	
	/**
	 * Uses the caller's name as given, so repeated calls with one name point to the same file.
	 */
	public File getTmpfile(String tmpFileName)
    {
        return new File(TMP_DIR + "/" + tmpFileName);
    }

	/**
	 * Same naming as getTmpfile, but placed directly in WORLD_READ_DIR, which is the app files
	 * directory.
	 */
	public File getWorldReadTmpfile()
    {
        String tmpFileName = Calendar.getInstance().getTimeInMillis() + "_" + (tmpIndex++) + ".fil";

        return new File(WORLD_READ_DIR + "/" + tmpFileName);
    }
	
	   public File createWorldReadfile(String tmpFileName)
	    {
	        return new File(WORLD_READ_DIR + "/" + tmpFileName);
	    }
	
    /**
     * Copies the stream in 4 KB chunks and then renames the temp file onto outName. IOException is
     * printed and swallowed, and the caller still owns and closes the input stream.
     */
    public void saveSharedResource(InputStream in, String outName)
    {
        File tmpFile = getWorldReadTmpfile();
        File sharedFile = createWorldReadfile(outName);
        FileOutputStream fos = null;
        byte[] buffer = new byte[4096];
        try
        {
            // openFileOutput creates the file in getFilesDir, the same directory as
            // WORLD_READ_DIR, so it writes exactly the tmpFile that is renamed below.
            fos = context.openFileOutput(tmpFile.getName(), Context.MODE_PRIVATE);
            int read = 0;
            while ((read = in.read(buffer)) != -1)
            {
                fos.write(buffer, 0, read);
                
            }
            fos.close();
            Logger.log("saveSharedResource", "filelist size--->" +context.fileList().length);
            for (String file : context.fileList())
            {
                Logger.log("saveSharedResource", "file created--->" +file);
            }
            Util.renameTo(tmpFile, sharedFile);
            Logger.log("saveSharedResource", "After renaming...");
            Logger.log("saveSharedResource", "filelist size--->" +context.fileList().length);
            for (String file : context.fileList())
            {
                Logger.log("saveSharedResource", "file created--->" +file);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            Util.closeQuietly(fos);
        }

    }

	
	
	/**
	 * Writes one key=value line per entry to a temp file, then renames it over the target.
	 * getCacheMap reads these lines back with Properties.load.
	 */
	private void save(Properties props,File file)
		throws Exception
	{
		File tmp = getTmpfile();
		PrintWriter pw = null;
		try
		{
			pw = new PrintWriter(new FileWriter(tmp));

			Set<Entry<Object, Object>> entrySet = props.entrySet();
			for (Object object : entrySet)
			{
				Entry<Object, Object> entry = (Entry<Object, Object>) object;
				StringBuilder sb = new StringBuilder();
				sb.append(entry.getKey()).append('=').append(entry.getValue());
				pw.println(sb.toString());
			}
			pw.close();

			Util.renameTo(tmp, file);
		} finally
		{
			Util.closeQuietly(pw);
		}
	}
	
	/**
	 * Reads from the resource cache of the PageCache held by the WirelessModel singleton, not from
	 * this instance's fields. Returns null when opening or decoding fails;
	 * BitmapFactory.decodeStream itself also returns null for undecodable data.
	 */
	public Bitmap downloadCacheImage(String img){
	    WirelessModel wm= WirelessModel.getWirelessModel();
	    InputStream in = null;
	    try
		{
			in = wm.getPageCache().getResourceAsStream(img);
			return BitmapFactory.decodeStream(in);
		}
		catch (Exception e)
		{
		    e.printStackTrace();
		}
		finally{
		    Util.closeQuietly(in);
		}
		Logger.log("HomeActivity", "could not download image...");
		return null;
	}
	
	private void downloadResources(Element cmsPage)
	throws Exception
	{
		// The text of each Image element is a resource path that is appended both to resourceUrl
		// and to CACHE_RESOURCES.
		NodeList nl = cmsPage.getElementsByTagNameNS("http://wireless.att.com/MyAccount/CMS", "Image");
		int len = nl.getLength();
		Logger.log("downloadResources", "found " + len + " images");
		for (int i = 0; i < len; i++)
		{
			Element ele = (Element) nl.item(i);
			String location = XmlUtil.getText(ele);
			downloadResources(location);
		}
	}

	/**
	 * Blank or null locations are ignored. location is concatenated with no separator, so it is
	 * expected to start with "/": "/img/a.png" downloads resourceUrl + "/img/a.png" into
	 * CACHE_RESOURCES/img/a.png.
	 */
	public void downloadResources(String location)
	throws Exception
	{
		if(location!=null&&location.trim().length()>0){
			String uri = resourceUrl + location;
			File tmpFile = getTmpfile();
			// Rejects locations whose canonical path leaves CACHE_RESOURCES, for example one
			// containing "/../".
			File finalLocation = requireWithin(CACHE_RESOURCES, new File(CACHE_RESOURCES + location));
			finalLocation.getParentFile().mkdirs();
			webService.download(uri, tmpFile, finalLocation);
		}
	}
	
	/**
	 * Builds the size query for promo images from the shorter screen side minus 30 pixels. For a
	 * 480x800 screen at 240 dpi: width2 = 450, multiplier = 1.5, giving
	 * "&size=1077x98&maxWidth=450" (65 × 1.5 = 97.5 rounds to 98). Dpi from 121 to 239 keeps
	 * 718x65. It returns an empty string when width2 is not positive.
	 */
	private String getImageSize()
    {
        int width = Platform.getScreenWidth();
        int height = Platform.getScreenHeight();
        int dpi = Platform.getDensityDpi();
        int width2 = width;
        if (width > height)
        {
            width2 = height;
        }
        // leave horizontal padding around the image
        width2 = width2 - 30;
        double multiplier = 1.0;
        String paramString = "";
        if (width2 > 0)
        {
            if (dpi >= 240)
            {
                multiplier = 1.5;
            }
            if (dpi <= 120) {
                multiplier = 0.75;
            }
            StringBuffer paramBuffer = new StringBuffer();
            paramBuffer.append("&size=");
            paramBuffer.append(Math.round(718.0 * multiplier));
            paramBuffer.append("x");
            paramBuffer.append(Math.round(65.0 * multiplier));
            paramBuffer.append("&");
            paramBuffer.append("maxWidth=");
            paramBuffer.append(width2);
            paramString = paramBuffer.toString();
        }
        return paramString;
    }
	/**
	 * The bounds are inclusive on both ends, so 140 counts as both ldpi and mdpi, and 190 as both
	 * mdpi and hdpi.
	 */
	private boolean isLdpi(int dpi)
    {
        return dpi >= 100 && dpi <= 140;
    }
    
    private boolean isMdpi(int dpi)
    {
        return dpi >= 140 && dpi <= 190;
    }
    
    private boolean isHdpi(int dpi)
    {
        return dpi >= 190 && dpi <= 250;
    }
	/**
	 * Fetches through the image servlet with screen-based size parameters, but stores the result
	 * under the same CACHE_RESOURCES + location path as downloadResources.
	 * isResourceInCache(location) therefore finds it.
	 */
	public void downloadPromoImageResources(String location)
            throws Exception
        {
            if (location != null && location.trim().length() > 0)
            {
                String imageSize = getImageSize();
                String uri = resourceUrl + IMAGE_DIRECTORY + location + imageSize; 
                File tmpFile = getTmpfile();
                File finalLocation = requireWithin(CACHE_RESOURCES, new File(CACHE_RESOURCES + location));
                finalLocation.getParentFile().mkdirs();
                webService.download(uri, tmpFile, finalLocation);
            }
        }


	/**
	 * Merges the response into the existing index, so pages absent from this response keep their
	 * earlier entries. If a download or save throws, the method stops: pages already written stay
	 * on disk and cache.dir is not rewritten.
	 */
	public void setPageInfo(String requestName,Document dom)
		throws Exception
	{
		List<PageInfo> pageInfo = getPageIndex(requestName);
		Element documentElement = dom.getDocumentElement();
		NodeList nl = documentElement.getElementsByTagNameNS("http://wireless.att.com/MyAccount/services/CommonDataModel", "CMSPage");
		int len = nl.getLength();
		SDomSerializer serializer = new SDomSerializer();
		StringWriter sw = new StringWriter();
		for (int i = 0; i < len; i++)
		{
			Element ele = (Element) nl.item(i);
			String browseLanguage = ele.getAttribute("browseLanguage");
			String page = ele.getAttribute("pageId");
			String pageVersion = ele.getAttribute("pageVersion");
			PageInfo info = search(pageInfo, page);

			// A page new to the index gets version "000000", so any other server version triggers
			// the image download below. A server version of exactly "000000" would skip it.
			if (info == null)
			{
				info = new PageInfo();
				info.setPageName(page);
				info.setPageVersion("000000");
				pageInfo.add(info);
			}

			if (!info.getPageVersion().equals(pageVersion))
			{
				downloadResources(ele);
			}

			info.setPageVersion(pageVersion);
			info.setBrowseLanguage(browseLanguage);

			// The serializer appends to the shared StringWriter, whose buffer is emptied after
			// each save, so every file holds only its own page.
			serializer.serializeElementNS(ele, sw, "");
			String pageData = sw.toString();
			Logger.log("PageCache","-------------------------------------------------START----------------------------------------------------");
			Logger.log("PageCache","Saving file: "+CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page + ".xml");
			Logger.log("PageCache","file data:\n "+pageData);
			Logger.log("PageCache","--------------------------------------------------END---------------------------------------------------");
			String pageDir = CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage();
			// Guards against a pageId that would resolve outside the request's language directory.
			save(pageData.getBytes(), requireWithin(pageDir, new File(pageDir + "/" + page + ".xml")));
			sw.getBuffer().setLength(0);
		}
		// save the dir file
		save(pageInfo, new File(CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/cache.dir"));
	}
	
	/**
	 * Canonical paths resolve ".." and symbolic links. The trailing separator keeps a sibling such
	 * as "resources2" from passing as inside "resources", and the base directory itself is
	 * rejected. Returns the file unchanged when it is inside the base.
	 */
	private File requireWithin(String baseDir, File file) throws IOException
	{
		String base = new File(baseDir).getCanonicalPath() + File.separator;
		if (!file.getCanonicalPath().startsWith(base))
		{
			throw new IOException("path outside " + baseDir + ": " + file.getPath());
		}
		return file;
	}

	/**
	 * Checks only the current device language and ignores bundled assets; getPageAsStream can
	 * still succeed when this returns false.
	 */
	public boolean isPageInCache(String requestName,String page)
	{
		File file = new File(CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page + ".xml");
		return file.exists();
	}
	
	public boolean isResourceInCache(String location){
		File file = new File(CACHE_RESOURCES + location);
		return file.exists();
	}
	
	public boolean isPageInShared(String requestName){
	    File file = new File(WORLD_READ_DIR + "/" + requestName );
        return file.exists();
	}

	/**
	 * Returns null rather than falling back to assets when the page was never cached.
	 */
	public String getPageAsString(String requestName,String page)
	throws Exception
	{
		File file = new File(CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page + ".xml");
		if (!file.exists())
		{
			return null;
		}

		return Util.toString(file);
	}
	
	/**
	 * Returns the absolute path, or null when nothing with that name exists in WORLD_READ_DIR.
	 */
	public String getWorldReadFileLocation(String requestName)
    throws Exception
    {
        File file = new File(WORLD_READ_DIR + "/" + requestName );
        Logger.log("PDFUtils", "file path--->"+file.getAbsolutePath());
        if (!file.exists())
        {
            return null;
        }

        return file.getAbsolutePath();
    }
	
    public void deleteWorldReadFile(String requestName)
    throws Exception
    {
        File file = new File(WORLD_READ_DIR + "/" + requestName );
        Logger.log("PDFUtils to delete file", "file path--->"+file.getAbsolutePath());
        delete(file);
     
    }

	/**
	 * Prefers the cached file and otherwise opens the bundled asset at the same relative path
	 * under cache/requests. A missing asset makes AssetManager.open throw. The caller must close
	 * the returned stream.
	 */
	public InputStream getPageAsStream(String requestName,String page)
	throws Exception
	{
		File file = new File(CACHE_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page + ".xml");
		Logger.log("PageCache", "getPageAsStream "+file.getAbsolutePath());
		Logger.log("PageCache", "getPageAsStream "+file.exists());
		InputStream stream=null;
		if (!file.exists())
		{
			Logger.log("PageCache", "opening " + ASSET_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page + ".xml");
			stream = context.getAssets().open(ASSET_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page +  ".xml");
		}
		else
		{
			stream=new FileInputStream(file);
		}

		return stream;
	}
	
	 private  InputStream getPageAsStreamFromAssets(String requestName, String page)
		        throws Exception
		    {
	        Logger.log("PageCache", "opening " + ASSET_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page + ".xml");
	            return context.getAssets().open(ASSET_REQUESTS + "/" + requestName + "/" + Util.getDeviceLanguage() + "/" + page +  ".xml");
		    }

	
	/**
	 * A failed open or parse of the cached copy marks the cache for clearing and then retries
	 * directly from assets. The retry also covers a corrupt cached file that shadows a good asset.
	 * Returns null if both attempts fail.
	 */
	public Element getPageAsElement(String requestName,String page)
	{
		InputStream inStream = null;
		try
		{
		    inStream = getPageAsStream(requestName, page);
			Document dom = XmlUtil.parse(inStream);
			return dom.getDocumentElement();
		} catch (Exception e)
		{
			Logger.log("PageCache.getPageAsElement", "unable to find pages correctly");
		}finally{
		    Util.closeQuietly(inStream);
		}
		
	    enableClearCache();
        try
        {
           
            inStream=getPageAsStreamFromAssets(requestName, page);
            Document dom = XmlUtil.parse(inStream);
            return dom.getDocumentElement();
            
        }
        catch (Exception e)
        {
            Logger.log("PageCache.getPageAsElement", "unable to find pages correctly");
           
        }
        finally{
            Util.closeQuietly(inStream);
        }
		
		return null;
	}
	
	/**
	 * Only drops a marker file; the actual wipe happens on a later clearCacheIfEnabled call.
	 * Errors are printed and swallowed.
	 */
	public void enableClearCache(){
	    try{
    	    File file =  new File(CACHE_BASE + "/clear.txt" );
    	    Util.save("clear", file);
	    }
	    catch(Exception e){
	        e.printStackTrace();
	    }
	}
	
	/**
	 * The marker is deleted before the wipe, so a clearCache that throws is not retried on the
	 * next call.
	 */
	public void clearCacheIfEnabled(){
	    File file =  new File(CACHE_BASE + "/clear.txt" );
	    if(file.exists()){
	        delete(file);
	        try
            {
                clearCache();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
	    }
	}
	
	/**
	 * Inserts "/" before loc, and java.io.File collapses the doubled separator. Locations with or
	 * without a leading slash therefore reach the same file that downloadResources wrote. Throws
	 * FileNotFoundException when the resource is absent.
	 */
	public InputStream getResourceAsStream(String loc)
		throws Exception
	{
		File file = new File(CACHE_RESOURCES + "/" + loc);
		return new FileInputStream(file);
	}
	
	public   File getResourceFile(String loc)
	{
	    return new File(CACHE_RESOURCES + "/" + loc);
	}

	/**
	 * Deletes depth-first, because a directory can only be removed once it is empty. Failures are
	 * logged, not thrown, so a partial delete goes unnoticed by callers.
	 */
	private  void delete(File dir)
	{
		Logger.log("DELETER", "INSIDE DELETE " + dir.getAbsolutePath());
		if (dir.isDirectory())
		{
			// delete the files first
			File[] fileList = dir.listFiles();
			for (File file : fileList)
			{
				delete(file);
			}

			// delete the dir
			if (!dir.delete())
			{
				Logger.log("delete", "unable to delete " + dir.getAbsolutePath());
			} else
			{
				Logger.log("delete", "a-ok " + dir.getAbsolutePath());
			}
		} else
		{
			if (!dir.delete())
			{
				Logger.log("delete", "unable to delete " + dir.getAbsolutePath());
			} else
			{
				Logger.log("delete", "a-ok " + dir.getAbsolutePath());
			}
		}

	}

	/**
	 * Removes pages, indexes, resources, temp files and the clear marker, then recreates the
	 * requests and tmp directories. Files kept directly in WORLD_READ_DIR are outside CACHE_BASE
	 * and survive.
	 */
	public void clearCache()
		throws Exception
	{
		File dir = new File(CACHE_BASE);
		Logger.log("CLEARCACHE", "deleteing " + dir.getAbsolutePath());
		delete(dir);
		createCacheRoot();
	}
	
	/**
	 * Writes straight to the target path with no temp-file step, and any failure is printed and
	 * swallowed.
	 */
	public void saveResponse(String responseXML, String serviceName, String localeName , String outputName)
	{
        
        File file = new File(CACHE_REQUESTS + "/" + serviceName 
                + "/" + localeName + "/" + outputName);
        try
        {
            Util.save(responseXML, file);
        }
        catch (Exception e)
        {
           e.printStackTrace();
        }
	}
}
