/*
 * Immutable value holder with a required sourceClass and three optional fields, plus a builder
 * that enforces the required one. Equality and hashing cover all four fields. equals accepts any
 * ExceptionInfoReport and reads the other side through its getters, so objects of different
 * implementing classes with the same values are equal. The builder produces ImsReasonInfoReport
 * instances.
 */
package app.telemetry;

abstract class ImsReasonInfo2 extends ExceptionInfoReport
{

	private final String sourceClass;
	private final Integer code;
	private final Integer extraCode;
	private final String extraMessage;

	public ImsReasonInfo2(String sourceClass, Integer code, Integer extraCode, String extraMessage)
	{
		// sourceClass is the only required field; code, extraCode and extraMessage may each be
		// null.
		if(sourceClass == null)
		{
			throw new NullPointerException("Null sourceClass");
		} else
		{
			this.sourceClass = sourceClass;
			this.code = code;
			this.extraCode = extraCode;
			this.extraMessage = extraMessage;
			return;
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		boolean result = true;
		if(obj == this)
			return result;
		// Fields are compared through the getters they back: sourceClass with getName2, code with
		// getCount, extraCode with getLimit, extraMessage with getMessage.
		if(obj instanceof ExceptionInfoReport)
		{
			ExceptionInfoReport imsreasoninforeport = (ExceptionInfoReport)obj;
			if(sourceClass.equals(imsreasoninforeport.getName2()))
			{
				Integer i = code;
				// The null-safe comparisons treat two nulls as equal and null against a value as
				// unequal.
				if(i == null ? imsreasoninforeport.getCount() == null : i.equals(imsreasoninforeport.getCount()))
				{
					Integer j = extraCode;
					if(j == null ? imsreasoninforeport.getLimit() == null : j.equals(imsreasoninforeport.getLimit()))
					{
						String s = extraMessage;
						if((s != null) ? s.equals(imsreasoninforeport.getMessage()) : imsreasoninforeport.getMessage() == null)
							return result;
					}
				}
			}
			result = false;
			return result;
		} else
		{
			result = false;
			return result;
		}
	}

	@Override
	public int hashCode()
	{
		// Each field is XORed in and multiplied by 1000003, with null fields contributing 0, so
		// equal field values always give equal hashes, as equals requires.
		int i1 = (sourceClass.hashCode() ^ 0xf4243) * 1000003;
		Integer i = code;
		int i2 = (i1 ^ (i == null ? 0 : i.hashCode())) * 1000003;
		Integer j = extraCode;
		int j1 = j != null ? j.hashCode() : 0;
		int k = (i2 ^ j1) * 1000003;
		String s = extraMessage;
		int l = 0;
		if(s != null)
			l = extraMessage.hashCode();
		return k ^ l;
	}

	/**
	 * getCount returns code and getLimit returns extraCode; the builder's setCount and setLimit
	 * follow the same pairing.
	 */
	@Override
	public Integer getCount()
	{
		return code;
	}

	@Override
	public Integer getLimit()
	{
		return extraCode;
	}

	@Override
	public String getMessage()
	{
		return extraMessage;
	}

	@Override
	public String getName2()
	{
		return sourceClass;
	}

	@Override
	public String toString()
	{
		StringBuilder stringbuilder = new StringBuilder();
		StringBuilder stringbuilder1 = stringbuilder.append("ImsReasonInfoReport{sourceClass=");
		String s = sourceClass;
		StringBuilder stringbuilder2 = stringbuilder1.append(s).append(", code=");
		Object obj = code;
		StringBuilder stringbuilder3 = stringbuilder2.append(obj).append(", extraCode=");
		obj = extraCode;
		StringBuilder stringbuilder4 = stringbuilder3.append(obj).append(", extraMessage=");
		String s1 = extraMessage;
		return StringConcat.appendPair(stringbuilder4, s1, "}");
	}

	/**
	 * Setters return this for chaining, and every field starts null until set.
	 */
	public static class ImsReasonInfoBuilder extends ImsReasonInfoBuilderBase
	{

		private String sourceClass;
		private Integer code;
		private Integer extraCode;
		private String extraMessage;

		@Override
		public ImsReasonInfoBuilderBase setCount(Integer i)
		{
			code = i;
			return this;
		}

		@Override
		public ExceptionInfoReport build()
		{
			String s = sourceClass;
			if(s == null)
			{
				// Fails here when setName was never called.
				throw new IllegalStateException("Missing required properties: sourceClass");
			} else
			{
				return new ImsReasonInfoReport(s, code, extraCode, extraMessage);
			}
		}

		@Override
		public ImsReasonInfoBuilderBase setLimit(Integer i)
		{
			extraCode = i;
			return this;
		}

		@Override
		public ImsReasonInfoBuilderBase setMessage(String s)
		{
			extraMessage = s;
			return this;
		}

		/**
		 * Rejecting null here reports the mistake at the call site instead of only at build.
		 */
		@Override
		public ImsReasonInfoBuilderBase setName(String s)
		{
			if(s == null)
			{
				throw new NullPointerException("Null sourceClass");
			} else
			{
				sourceClass = s;
				return this;
			}
		}
	}
}
